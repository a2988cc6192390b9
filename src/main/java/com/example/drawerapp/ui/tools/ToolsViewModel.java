/*
 * Stores one constant message in LiveData at construction and hands it out through getText.
 */
package com.example.drawerapp.ui.tools;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

// クラス:ビューモデルツール
public class ToolsViewModel extends ViewModel {
    public MutableLiveData<String> text;
    public ToolsViewModel() {
        text = new MutableLiveData<>();
        // Until this line runs, getValue on the field returns null.
        text.setValue("This is tools fragment");
    }
    public LiveData<String> getText() {
        return text;
    }
}
