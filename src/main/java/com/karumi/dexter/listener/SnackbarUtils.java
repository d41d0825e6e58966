/*
 * Shows a snackbar-style message for a given view by walking up its view hierarchy to pick a host
 * container, inflating the content layout, and filling in the message, duration and optional
 * action button. The effective on-screen duration is then adjusted for accessibility settings.
 * Finally, under the queue's lock, it either updates the record already shown for this bar's
 * callback or replaces the pending record, and advances the queue when nothing current blocks it.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.R;

import w9.h_2;
import w9.i_2;
import w9.m_2;
import w9.o_2;
import w9.p_2;
import w9.q_2;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener listener, i_2 barDismissListener) {

        // Only indexes 0 and 1 of this array are read below, so their order decides which
        // attribute picks the layout.
        int[] ATTRS = o_2.C;


        ViewGroup mParent = null;
        View mClosestView = view;
        // The walk stops at the first CoordinatorLayout or at the content FrameLayout; any other
        // FrameLayout passed on the way is kept as a fallback and overwritten by higher ones, so
        // the outermost such frame below the root wins.
        do {
            if (mClosestView instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                mParent = (ViewGroup) mClosestView;
                break;
            } else if (mClosestView instanceof FrameLayout) {
                if (mClosestView.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    mParent = (ViewGroup) mClosestView;
                    break;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    mParent = (ViewGroup) mClosestView;
                }
            }

            // Guards a null starting view: then nothing matches, the loop ends at once, and the
            // exception below is thrown.
            if (mClosestView != null) {
                final ViewParent parent = mClosestView.getParent();
                mClosestView = parent instanceof View ? (View) parent : null;
            }
        } while (mClosestView != null);

        // Reached when neither a CoordinatorLayout nor any FrameLayout lies between the view and
        // the root.
        if (mParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }


        Context context = mParent.getContext();

        // Inflate the layout, and get the base Snackbar view
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(ATTRS);

        // A -1 result means the theme does not define that attribute.
        int snackbarLayoutResId = a.getResourceId(0, -1);
        int actionTextColorAlphaResId = a.getResourceId(1, -1);
        a.recycle();
        // Both attributes must resolve for the mtrl layout to be chosen; if either is missing, the
        // design layout is inflated instead.
        boolean hasCustomLayoutResource = snackbarLayoutResId != -1 && actionTextColorAlphaResId != -1;

        SnackbarContentLayout snackbarContentView = (SnackbarContentLayout) inflater.inflate(
                hasCustomLayoutResource ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include,
                mParent,
                false);


        o_2 bar = new o_2(context, mParent, snackbarContentView, snackbarContentView);

        final SnackbarContentLayout content = (SnackbarContentLayout) bar.i.getChildAt(0);
        content.getMessageView().setText(message);
        bar.k = duration;

        // The action is configured only when both text and listener are given; otherwise the
        // button keeps its inflated state.
        if (actionText != null && listener != null) {
            Button actionView = ((SnackbarContentLayout) bar.i.getChildAt(0)).getActionView();


            // An empty label hides the button, drops its listener and clears bar.B, which later
            // stops the duration from being treated as having controls.
            if (!TextUtils.isEmpty(actionText)) {
                bar.B=true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new m_2(bar, listener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.B=false;
            }
        }


        q_2 snackbarQueue = q_2.b();
        // The -2 indefinite value is kept unchanged. On Android Q and later, the requested time
        // goes through getRecommendedTimeoutMillis with text and icon flags, plus the controls
        // flag when an action exists. Before Q, an action with touch exploration on becomes -2.
        // Example: 3000 with no action on an older device stays 3000.
        int duration1 = bar.k;
        // -2 stands for an indefinite duration
        final int finalDuration
                = duration1 == -2 ? -2 :
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? bar.A.getRecommendedTimeoutMillis(duration1,
                        (bar.B ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                | AccessibilityManager.FLAG_CONTENT_ICONS
                                | AccessibilityManager.FLAG_CONTENT_TEXT)
                        :
                        bar.B && bar.A.isTouchExplorationEnabled()
                                ? -2 : duration1);
        h_2 callback = bar.t;
        // All reads and writes of the queue's current and next records happen under this lock so
        // that concurrent show calls see a consistent pair.
        synchronized (snackbarQueue.a) {
            // The duration is set on the current record before its pending messages are removed
            // and it is handed to f, so the new value is in place when that call runs.
            if (snackbarQueue.c(callback)) {
                p_2 current = snackbarQueue.c;
                current.b = finalDuration;
                snackbarQueue.b.removeCallbacksAndMessages(current);
                snackbarQueue.f(snackbarQueue.c);
            } else {
                p_2 next = snackbarQueue.d;
                // A pending record for the same callback only gets its duration refreshed; any
                // other pending record is replaced, so at most one record waits.
                if (next != null && callback != null && next.a.get() == callback) {
                    snackbarQueue.d.b = finalDuration;
                } else {
                    snackbarQueue.d = new p_2(finalDuration, callback);
                }
                p_2 current = snackbarQueue.c;
                // The current slot is cleared and g is called only when nothing is current or
                // a(current, 4) returns false.
                if (current == null || !snackbarQueue.a(current, 4)) {
                    snackbarQueue.c = null;
                    snackbarQueue.g();
                }
            }
        }

    }
}
