/*
 * Hosts the three tab fragments in one container. A change of the checked radio button is turned
 * into a tab index, and showTab hides every attached fragment. It then shows the fragment tagged
 * for that index, or creates it from the matching factory in tabs.
 */
package com.caldano.hcpgtgpcx.module.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.databinding.ActivityMainBinding
import com.caldano.hcpgtgpcx.module.calendar.DependencyFactory
import com.t009508567.base.base.BaseMainActivity

/** The three tabs: Home, Calendar and Mine, each made on its first showing. */
class MainActivity : BaseMainActivity() {
    private val tabs = listOf(DependencyFactory(2), DependencyFactory(1), DependencyFactory(4))

    lateinit var binding: ActivityMainBinding

    override fun inject() {
        super.inject()
        (generatedComponent() as MainActivityEntryPoint).javaClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val buttons = listOf(binding.rbHome, binding.rbCalendar, binding.rbMine)
        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            showTab(buttons.indexOfFirst { it.id == checkedId })
        }
        // Checking Home fires the listener above, so showTab(0) puts up the first tab when the
        // screen is created.
        binding.rbHome.isChecked = true
    }

    fun showTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { transaction.hide(it) }
        // The tag ties a fragment to its index; for example, Calendar is index 1 and so gets
        // "tab1". The index must be 0..2, or tabs[index] throws.
        val tag = "tab$index"
        val shown = manager.findFragmentByTag(tag)
        if (shown == null) {
            transaction.add(R.id.fl_content, tabs[index]() as Fragment, tag)
        } else {
            transaction.show(shown)
        }
        transaction.commitNow()
    }
}
