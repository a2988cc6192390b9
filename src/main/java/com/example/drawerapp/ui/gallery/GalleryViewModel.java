/*
 * Holds one fixed message string in LiveData, set once at construction and read by observers
 * through getText.
 */
package com.example.drawerapp.ui.gallery;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス：ビューモデルギャラリー
public class GalleryViewModel extends ViewModel {
    public MutableLiveData<String> text;
    public GalleryViewModel() {
        text = new MutableLiveData<>();
        // LiveData requires setValue on the main thread, so this ViewModel must be built there.
        text.setValue("This is gallery fragment");
    }
    public LiveData<String> getText() {
        return text;
    }
}
