/*
 * Keeps a constant text in LiveData and hands it out as read-only for a screen to observe. Its
 * value is set only at construction.
 */
package com.galmevan.binarymlmphp.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        // setValue is the main-thread form of updating LiveData, so creating this object elsewhere
        // would fail.
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
