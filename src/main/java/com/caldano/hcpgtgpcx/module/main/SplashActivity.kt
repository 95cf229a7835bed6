/*
 * Fills a progress bar over STEPS timed steps on the main thread, with each step posting the next
 * one. It then starts MainActivity and finishes itself.
 */
package com.caldano.hcpgtgpcx.module.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda
import com.t009508567.base.base.BaseActivity

/** The launcher: shows its progress bar for a moment, then hands over to MainActivity. */
class SplashActivity : BaseActivity() {
    /**
     * Built on first use, which happens in onCreate after setContentView.
     */
    private val progressBar: ProgressBar by lazy { ProviderLambda(3, this)() as ProgressBar }

    override fun inject() {
        super.inject()
        (generatedComponent() as MainHostEntryPoint).javaClass
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        progressBar.max = STEPS
        step(0)
    }

    /**
     * step(0) through step(10) run 100 ms apart, so MainActivity opens about one second after
     * onCreate. If the activity is already finishing by then, nothing is started.
     */
    private fun step(done: Int) {
        progressBar.progress = done
        if (done < STEPS) {
            Handler(Looper.getMainLooper()).postDelayed({ step(done + 1) }, STEP_MILLIS)
        } else if (!isFinishing) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private companion object {
        const val STEPS = 10
        const val STEP_MILLIS = 100L
    }
}
