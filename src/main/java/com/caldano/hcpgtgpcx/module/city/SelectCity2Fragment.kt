/*
 * Drives a city picker with hot cities, a letter index, a city list and a name search.
 * onActivityCreated binds three BaseAdapters, starts LoadCitiesTask and observes the view model's
 * cityList. search toggles on the search button text: it either queries the city2 table through
 * the view model's DAO and posts the rows into cityList, or resets the search. Both paths clear
 * currentLetter, so no letter stays selected after a mode change.
 */
package com.caldano.hcpgtgpcx.module.city

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.room.RoomSQLiteQuery
import database.CursorUtil
import database.DBUtil
import com.caldano.hcpgtgpcx.R
import com.caldano.hcpgtgpcx.data.bean.City2
import com.caldano.hcpgtgpcx.databinding.FragmentSelectCity2Binding
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel
import com.t009508567.base.base.BaseAdapter
import ad.AdRegistry
import dagger.hilt.android.AndroidEntryPoint
import dao.City2Dao_Impl
import statusbar.StatusBarUtil
import toast.ToastUtil

@AndroidEntryPoint
class SelectCity2Fragment :
    Hilt_SelectCity2Fragment<FragmentSelectCity2Binding, SelectCity2ViewModel>() {
    /**
     * The Lazy itself is kept rather than a delegated property, so every use goes through .value;
     * getViewModel hands the same instance to the base class.
     */
    private val viewModel: Lazy<SelectCity2ViewModel> = viewModels<SelectCity2ViewModel>()

    override fun getViewModel(): SelectCity2ViewModel = viewModel.value

    /**
     * Set from the host activity's intent extra "type" in onActivityCreated, and stays 0 when that
     * extra is absent.
     */
    var type = 0

    fun search(view: View) {
        // The button text selects the branch: when it equals the search label a query runs,
        // otherwise the current search is cancelled.
        if (binding.tvSearch.text == "搜索") {
            binding.etCity.text.let {
                // Empty input shows a toast and returns before isSearchMode changes.
                if (it.isEmpty()) {
                    ToastUtil.show(this, "请输入城市名称")
                    return
                }
            }
            viewModel.value.isSearchMode.value = true
            val model = viewModel.value
            val name = binding.etCity.text.toString()
            val cityList = model.cityList
            // 按名称模糊查询 city2 表
            val pattern = "%$name%"
            // The cast reaches the generated DAO's database so a hand-written query can run
            // synchronously on the calling thread.
            val dao = model.cityDao as City2Dao_Impl
            val query = RoomSQLiteQuery.acquire("select * from city2 where name like ?", 1)
            query.bindString(1, pattern)
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(db, query, false, null)
            // getColumnIndexOrThrow throws if a column is missing; the finally block still closes
            // the cursor and returns the query to Room's pool.
            val list = try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val letterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "letter")
                val codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val pinyinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin")
                val labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label")
                val result = ArrayList<City2>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        City2(
                            cursor.getLong(idIndex),
                            cursor.getString(letterIndex),
                            cursor.getString(codeIndex),
                            cursor.getString(nameIndex),
                            cursor.getString(pinyinIndex),
                            cursor.getString(labelIndex)
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
            // postValue delivers later on the main thread, so observers see the new list only
            // after currentLetter has already been cleared.
            cityList.postValue(list.toMutableList())
            viewModel.value.currentLetter.value = ""
        } else {
            viewModel.value.isSearchMode.value = false
            binding.etCity.setText("")
            viewModel.value.currentLetter.value = ""
            // The list is cleared in place and no new value is emitted, so notifyDataSetChanged is
            // what makes the city list redraw empty.
            viewModel.value.cityList.value?.clear()
            binding.rvCity.adapter?.notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        binding.page = this
        binding.viewModel = viewModel.value
        binding.lifecycleOwner = this

        type = requireActivity().intent.getIntExtra("type", 0)

        binding.rvHotCity.adapter = object : BaseAdapter<String>() {
            override fun getLayoutId(): Int {
                return R.layout.item_hot_city
            }
        }.apply {
            // Each list gets its own integer tag for the shared listener class: 1 for hot cities,
            // 2 for letters and 0 for the city list.
            clickListener = CityItemClickListener(this@SelectCity2Fragment, 1)
            submitList(viewModel.value.hotCities)
        }

        binding.rvLetter.adapter = object : BaseAdapter<String>() {
            override fun getLayoutId(): Int {
                return R.layout.item_hot_city
            }
        }.apply {
            clickListener = CityItemClickListener(this@SelectCity2Fragment, 2)
            submitList(viewModel.value.letters)
        }

        val model = viewModel.value
        MyBaseViewModel.launch(model, LoadCitiesTask(model, null))

        // Unlike the hot-city and letter adapters, this one receives no submitted list here.
        binding.rvCity.adapter = object : BaseAdapter<City2>() {
            override fun getLayoutId(): Int {
                return R.layout.item_city2
            }
        }.apply {
            clickListener = CityItemClickListener(this@SelectCity2Fragment, 0)
        }

        // The activity is the lifecycle owner, so this observer stays registered for the
        // activity's lifetime rather than the fragment view's.
        viewModel.value.cityList.observe(
            requireActivity(),
            ListChangeObserver(
                this,
                0
            )
        )

        binding.etCity.addTextChangedListener(SearchTextWatcher(this))
        binding.etCity.setOnEditorActionListener(SearchEditorActionListener(this, 0))

        AdRegistry.loadInterstitial(this, "inters_ad_city")
        AdRegistry.loadBanner(this, "banner_ad_city")
    }
}
