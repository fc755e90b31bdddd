/*
 * Builds the face picker at runtime by appending one ImageView per FACES entry to the faces
 * layout. A click saves that face's one-based number, sets RESULT_OK and finishes, so the calling
 * screen can reload its dial.
 */
package com.gl.finddirection.freecompassapp;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.helpers.BaseActivity;

/**
 * Shows the nine compass faces; choosing one stores its number as compass_face in the "main"
 * preferences and returns RESULT_OK.
 */
public class CompassStylesActivity extends BaseActivity {
    public static final int[] FACES = {R.drawable.compass_1, R.drawable.compass_2, R.drawable.compass_3,
            R.drawable.compass_4, R.drawable.compass_5, R.drawable.compass_6, R.drawable.compass_7,
            R.drawable.compass_8, R.drawable.compass_9};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass_styles);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout faces = findViewById(R.id.faces);
        for (int n = 1; n <= FACES.length; n++) {
            ImageView face = new ImageView(this);
            face.setImageResource(FACES[n - 1]);
            // Copied to an effectively final local so each listener keeps its own number. Stored
            // values run from 1 to 9, so the fifth image saves 5, not its array index 4.
            int chosen = n;
            face.setOnClickListener(v -> {
                getSharedPreferences("main", MODE_PRIVATE).edit().putInt("compass_face", chosen).apply();
                setResult(RESULT_OK);
                finish();
            });
            faces.addView(face);
        }
    }
}
