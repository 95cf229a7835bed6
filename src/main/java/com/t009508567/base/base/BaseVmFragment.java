/*
 * Inflates a fragment's view through its data-binding class, which it finds by reflection.
 * onCreateView gets the class from bindingClass, calls its static inflate, stores the result in
 * binding and returns the binding's root. getBinding and getVdb both return that same field, which
 * is null until onCreateView has run.
 */
package com.t009508567.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose view is the layout of its binding class: the first type argument of the class
 * chain that is a ViewDataBinding names it, and its static inflate() builds it.
 */
public abstract class BaseVmFragment<VB extends ViewDataBinding> extends Fragment {
    public VB binding;

    public VB getBinding() {
        return binding;
    }

    public VB getVdb() {
        return binding;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        try {
            // inflate is static, so it is invoked on null; passing false leaves adding the root to
            // container to the fragment manager.
            binding = (VB) bindingClass().getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the binding of " + getClass().getName(), e);
        }
        // Tying the binding to the view's lifecycle stops LiveData in the layout from updating a
        // view that has been destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private Class<?> bindingClass() {
        // Walks up from the concrete class. For Sub extends Home and Home extends
        // BaseVmFragment<HomeBinding>, Sub's superclass has no type arguments, so the search moves
        // on to Home and finds HomeBinding. An argument that is a type variable is skipped.
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " names no binding class");
    }

    /** Leaves the screen: its host activity finishes. */
    public void navigateBack() {
        requireActivity().finish();
    }
}
