/*
 * A fragment, built in code, that keeps its two text fields in FeedbackViewModel. Each field is
 * filled from the view model and writes every change back, so the text survives recreation. submit
 * reads the view model rather than the fields and posts a FeedbackRequest through BaseApi. It
 * closes the host activity on success; on failure the typed text stays.
 */
package com.t009508567.base.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.injection.AppComponent
import com.t009508567.base.data.bean.FeedbackRequest
import com.t009508567.base.data.net.BaseApi
import com.t009508567.base.di.AppInjector
import com.t009508567.base.util.ClickUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import toast.ToastUtil
import viewmodel.ViewModelFactories

/** The feedback page (shown by FragmentAttachActivity): the user's words and contact go to the server. */
class FeedbackActivity : Fragment() {
    private val viewModel by viewModels<FeedbackViewModel>()

    /**
     * viewModels() uses this factory to build FeedbackViewModel.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = EditText(context).apply {
            hint = "请描述您遇到的问题或建议"
            gravity = Gravity.TOP
            minLines = 5
            // The text is set before the listener is added, so restoring it does not write it back
            // to the view model.
            setText(viewModel.content.value)
            doAfterTextChanged { viewModel.content.value = it.toString() }
        }
        val contact = EditText(context).apply {
            hint = "联系方式（选填）"
            setText(viewModel.contact.value)
            doAfterTextChanged { viewModel.contact.value = it.toString() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(TextView(context).apply { text = "意见反馈"; textSize = 18f })
            addView(content)
            addView(contact)
            addView(Button(context).apply { text = "提交"; setOnClickListener { submit() } })
        }
    }

    private fun submit() {
        val content = viewModel.content.value.orEmpty()
        // Blank means empty or whitespace only: "   " is rejected and no request is sent. Contact
        // may stay empty.
        if (content.isBlank()) {
            ToastUtil.show(this, "请填写反馈内容")
            return
        }
        // As on the sign-in screen, the application's component must implement AppComponent or the
        // cast throws.
        val api = (EntryPointAccessors.fromApplication(requireContext().applicationContext, AppInjector::class.java) as AppComponent)
            .baseApiProvider.get() as BaseApi
        // openid is null when nobody is signed in; the request is still sent.
        val request = FeedbackRequest(ClickUtil.userInfo().value?.openid, content, viewModel.contact.value.orEmpty())
        // This is the view's scope: leaving the page cancels the request, so no toast or finish
        // runs after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val answer = runCatching { api.feedback(request) }.getOrNull()
            if (answer?.code == 200) {
                ToastUtil.show(requireContext(), "提交成功，感谢您的反馈")
                // Closes the hosting activity, such as FragmentAttachActivity.
                requireActivity().finish()
            } else {
                ToastUtil.show(requireContext(), answer?.message ?: "出现点问题，请重试")
            }
        }
    }
}
