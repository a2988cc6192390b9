/*
 * Shows the files found under the downloads directory in a grid and offers one button that wipes
 * that whole directory. onCreateView inflates the layout and binds the views, then onViewCreated
 * walks the directory, stores the matching files in the shared NewsPaths.downloadedFiles list,
 * builds the adapter from it and picks a column count from the screen orientation. The delete
 * handler removes the directory tree, restarts EntryActivity and finishes the current activity.
 */
package com.bravalia.telugunewspapers.downloads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.telugunewspapers.R;
import com.bravalia.telugunewspapers.activity.EntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.text.labels.StringTables;

import app.newspaper.home.list.DownloadsAdapter;
import com.bravalia.telugunewspapers.util.NewsPaths;

/**
 * Lists the downloaded files under NewsPaths.downloadsDir in a grid and lets the user delete
 * that whole folder.
 */
public class Download_Fragment extends Fragment {

    /**
     * Set in onViewCreated; onCreateView assigns only a local variable of the same name, so this
     * field stays null until then.
     */
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout contentLayout;
    public DownloadsAdapter adapter;
    public Button deleteButton;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    static {
        StringTables.get(427);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.b8, container, false);
        progressBar = view.findViewById(R.id.k3);
        emptyText = view.findViewById(R.id.mq);
        deleteButton = view.findViewById(R.id.dk);
        contentLayout = view.findViewById(R.id.dj);

        // Hidden from the start; nothing in this class shows it again.
        progressBar.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.kb);
        recyclerView.setHasFixedSize(true);

        // use a grid layout manager
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String offlineFilePath = NewsPaths.downloadsDir;
        Log.d(StringTables.get(420), StringTables.get(421) + offlineFilePath);
        // Rebuilds the shared NewsPaths.downloadedFiles list each time the view is created, so
        // it matches what is on disk.
        NewsPaths.downloadedFiles = findMatchingFiles(new File(offlineFilePath));
        Log.d(StringTables.get(422), StringTables.get(423) + NewsPaths.downloadedFiles.size());
        // With no matching files only the empty-state text is shown and no adapter is built;
        // contentLayout keeps whatever visibility the layout file gives it.
        if (NewsPaths.downloadedFiles.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            adapter = new DownloadsAdapter(requireActivity(), NewsPaths.downloadedFiles);
        }

        recyclerView.setHasFixedSize(true);
        // Portrait gives one column, and any other orientation gives three, replacing the
        // two-column manager set in onCreateView.
        int mOrientation = getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // use a single-column grid layout manager
            layoutManager = new GridLayoutManager(requireContext(), 1);

        } else {
            // use a grid layout manager
            layoutManager = new GridLayoutManager(requireContext(), 3);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The files are deleted before EntryActivity is started, so the next screen never sees
        // them on disk.
        deleteButton.setOnClickListener(v -> {
            deleteFiles(new File(offlineFilePath));
            startActivity(new Intent(requireActivity(), EntryActivity.class));
            requireActivity().finish();
            Toast.makeText(requireActivity(), StringTables.get(424), Toast.LENGTH_SHORT).show();
        });
    }

    // for finding filelist
    public final List<File> findMatchingFiles(File file) {
        // Breadth-first walk: the queue holds entries not yet checked, directories add their
        // children to the back, and files whose names end with the stored suffix are collected.
        // For root/{sub/a, b}, sub and b are checked before a. If listing fails, the exception is
        // logged and the files collected so far are returned, possibly an empty list.
        List<File> matchingFiles = new ArrayList<>();
        try {
            Queue<File> fileTree = new LinkedList<>(Arrays.asList(file.listFiles()));
            while (!fileTree.isEmpty()) {
                File currentFile = fileTree.remove();
                if (currentFile.isDirectory()) {
                    fileTree.addAll(Arrays.asList(currentFile.listFiles()));
                } else if (currentFile.getName().endsWith(StringTables.get(425))) {
                    matchingFiles.add(currentFile);
                }
            }
        } catch (Exception e) {
            Log.d(StringTables.get(426), e.toString());
        }
        return matchingFiles;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Method for delete files
    public final void deleteFiles(File file) {

        // Children go first, depth-first, because File.delete does not remove a directory that
        // still has entries.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                deleteFiles(f);
            }

        }
        file.delete();
    }
}
