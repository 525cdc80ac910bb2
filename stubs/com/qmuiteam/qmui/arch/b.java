package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the activity base of QMUI's arch module, which Maven Central does not serve:
 * a plain AppCompatActivity.
 */
public class b extends AppCompatActivity {
}
