package com.google.firebase

import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.textfield.TextInputLayout

// Static wrappers around platform view APIs that are only available on newer API levels.
object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    /**
     * This method and the other autofill wrappers need API 26 or later.
     */
    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    /**
     * Needs API 26, like the autofill wrappers.
     */
    @JvmStatic
    fun setDefaultFocusHighlightEnabled(navigationBarItemView: NavigationBarItemView, z: Boolean) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z)
    }

    /**
     * Handwriting methods exist only from API 34. Callers must check the SDK level first, because
     * older devices fail with NoSuchMethodError.
     */
    @JvmStatic
    fun setHandwritingBoundsOffsets(searchBar: SearchBar, f: Float, f2: Float, f3: Float, f4: Float) {
        searchBar.setHandwritingBoundsOffsets(f, f2, f3, f4)
    }

    @JvmStatic
    fun setHandwritingDelegatorCallback(searchBar: SearchBar, runnable: Runnable?) {
        searchBar.setHandwritingDelegatorCallback(runnable)
    }

    /**
     * i takes one of the View.IMPORTANT_FOR_AUTOFILL_* constants.
     */
    @JvmStatic
    fun setImportantForAutofill(textInputLayout: TextInputLayout, i: Int) {
        textInputLayout.setImportantForAutofill(i)
    }

    @JvmStatic
    fun onProvideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }
}
