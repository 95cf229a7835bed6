/*
 * An inverse-binding listener that copies text typed into one of two views of
 * FragmentAddPassengerBindingImpl into a LiveData on the binding's AddPassengerViewModel. The
 * constructor's mode picks the pair: 0 sends mboundView4 text to nameText, and any other value
 * sends mboundView5 text to idCardText.
 */
package com.caldano.hcpgtgpcx.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldano.hcpgtgpcx.module.passenger.AddPassengerViewModel;

public final class AddPassengerTextListener implements InverseBindingListener {
    public final int mode;
    public final FragmentAddPassengerBindingImpl binding;


    public AddPassengerTextListener(FragmentAddPassengerBindingImpl binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Only 0 is tested explicitly, so 1, -1 or 7 all take the idCardText path.
        switch (this.mode) {
            case 0: {

                String textString = TextViewBindingAdapter.getTextString(FragmentAddPassengerBindingImpl.getMboundView4(this.binding));

                // With no view model bound yet, or a null LiveData field, the text is dropped and
                // nothing is kept for later.
                AddPassengerViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {

                    MutableLiveData nameText = viewModel.nameText;
                    if (nameText != null)
                        nameText.setValue(textString);
                }
                break;
            }
            default: {

                String textString = TextViewBindingAdapter.getTextString(FragmentAddPassengerBindingImpl.getMboundView5(binding));
                AddPassengerViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {

                    MutableLiveData idCardText = viewModel.idCardText;
                    if (idCardText != null)
                        idCardText.setValue(textString);
                }
                break;
            }
        }
    }
}
