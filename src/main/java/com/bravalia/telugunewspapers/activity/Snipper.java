/*
 * Shows one screen whose button opens EntryActivity, leaving this activity on the back stack
 * beneath it.
 */
package com.bravalia.telugunewspapers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.bravalia.telugunewspapers.R;

import androidx.appcompat.app.AppCompatActivity;

public class Snipper extends AppCompatActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b6);
        Button b = findViewById(R.id.kf);
        // Each tap starts another EntryActivity, since the Intent sets no flags.
        b.setOnClickListener(view->{
            startActivity(new Intent(this,EntryActivity.class));
        });
    }
}
