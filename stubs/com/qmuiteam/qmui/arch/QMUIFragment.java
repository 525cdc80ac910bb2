package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the fragment base of QMUI's arch module, which Maven Central does not serve:
 * an androidx Fragment whose view is the one the subclass builds in N().
 */
public abstract class QMUIFragment extends Fragment {

    protected abstract View N();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N();
    }
}
