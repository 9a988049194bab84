/*
 * Exposes a fixed line of text as read-only LiveData for a screen to observe. The private field is
 * set once, in the constructor.
 */
package com.galmevan.binarymlmphp.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the constructor must run there too.
        mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
