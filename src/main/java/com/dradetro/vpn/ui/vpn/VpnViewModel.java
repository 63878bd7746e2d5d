/*
 * Holds one LiveData string for a view to observe; the constructor sets it once to fixed
 * placeholder text, and it is exposed only as read-only LiveData.
 */
package com.dradetro.vpn.ui.vpn;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VpnViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public VpnViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
