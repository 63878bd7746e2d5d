package com.dradetro.vpn.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dradetro.vpn.R;

/**
 * Custom dialog to provide current menu functionality.
 */
public class DradeTroMenuDialog extends Dialog {
    private Context mContext;
    private int mCurrentWidth = 0;

    /**
     * Constructor
     *
     * @param context    to use for dialog
     * @param resourceId of layout view to use for dialog
     */
    public DradeTroMenuDialog(Context context, int resourceId) {
        super(context, R.style.ConextMenuDialog);
        // Must come before setContentView in init, or the window rejects the feature request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        init(context, resourceId);
    }

    /**
     * Constructor
     *
     * @param context    to use for dialog
     * @param resourceId of layout view to use for dialog
     * @param titleId    of string
     */
    public DradeTroMenuDialog(Context context, int resourceId, int titleId) {
        super(context, R.style.ConextMenuDialog);
        setTitle(titleId);
        init(context, resourceId);
    }


    /**
     * Helper method to initialize dialog
     *
     * @param context    to use for dialog
     * @param resourceId of layout view to use for dialog
     */
    private void init(Context context, int resourceId) {
        mContext = context;
        setContentView(resourceId);

        // Set the dialog to span the entire width of the screen
        Window window = getWindow();
        // Full width and anchored to the bottom; the height wraps until onShow adjusts it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // On showing the dialog, we need to set the dialog height. If we do it here, however,
        // we end up grabbing the view heights before they are actually determined causing some
        // incorrect calculations. So, instead we add a listener and do it there.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Set the max height of the dialog view
                setDialogHeight(false);

                // Add a listener to catch group changes, i.e., width change.
                View decorView = getWindow().getDecorView();
                // The width is captured only the first time, so later shows compare against the
                // originally recorded width.
                mCurrentWidth = mCurrentWidth == 0 ? decorView.getWidth() : mCurrentWidth;
                decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                               int oldRight, int oldBottom) {
                        // Only width changes, such as rotation, trigger a recalculation.
                        // Height-only layout passes are ignored, which also stops setLayout from
                        // re-triggering itself.
                        if (mCurrentWidth != v.getWidth()) {
                            mCurrentWidth = v.getWidth();
                            setDialogHeight(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Ensure that all content is displayed on the screen without the need
     * for scrolling. We do this by setting an Overall height for the dialog.
     */
    private void setDialogHeight(boolean recalculate) {
        if (mContext == null) {
            return;
        }

        Window window = getWindow();
        View decorView = window.getDecorView();

        // Keep track of the usable screen height so we can restrict dialog from going over it
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Caps the dialog at 80 percent of the display height: 2000 px gives 1600.
        int screenHeightLimit = (windowManager.getDefaultDisplay().getHeight() * 8) / 10;

        // Now, if we are recalculating, we need to consider if we actually need it, if not
        // then just return.
        int decorViewHeight = decorView.getHeight();
        // The first pass leaves a dialog that already fits untouched; a recalculation always
        // recomputes.
        if (!recalculate && decorViewHeight <= screenHeightLimit) {
            return;
        }

        // Now we actually need to set
        int overallHeight = screenHeightLimit;
        View listView = decorView.findViewById(R.id.bottom_sheet_menu_list_view);
        boolean isList = listView != null;
        if (listView != null && listView instanceof ViewGroup) {
            // Start with the top of the list
            int contentHeight = listView.getTop();
            int maxHeight = screenHeightLimit;

            // Now determine if we need an additional offset. This happens when we are
            // working with a list view OR individual items that are styled.
            ViewGroup viewGroup = (ViewGroup) listView;
            // Counts come from the adapter, so rows not yet laid out are included.
            int numItems = isList ? ((ListView) viewGroup).getAdapter().getCount() : viewGroup.getChildCount();
            if (isList) {
                // Add top padding
                LinearLayout titleLayout =
                        decorView.findViewById(R.id.bottom_sheet_menu_title);
                contentHeight += titleLayout == null ? 0 : titleLayout.getHeight();
            }

            // Figure the height of individual views and add to our height.
            // Keep doing this while we still have room on the screen
            for (int i = 0; i < numItems; i++) {
                // Get the measured height of the view
                int measuredHeight = 0;
                if (isList) {
                    // Each row is built off-screen just to measure it, which costs one getView per
                    // item.
                    View child = ((ListView) viewGroup).getAdapter().getView(i, null, viewGroup);
                    child.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    measuredHeight = child.getMeasuredHeight();
                } else {
                    View child = viewGroup.getChildAt(i);
                    measuredHeight = child.getHeight();
                }

                // Determine if we have room for this view
                if (contentHeight < screenHeightLimit && (contentHeight + measuredHeight) > screenHeightLimit) {
                    // If full height exceeds allowable height, just do half.
                    // We do this so it doesn't leave a huge amount of whitespace on the screen.
                    maxHeight = contentHeight + measuredHeight / 2;
                    contentHeight = maxHeight;
                    break;
                } else {
                    // Otherwise, just add and move on
                    contentHeight += measuredHeight;
                }
            }

            // Now constrain height if necessary
            overallHeight = contentHeight < maxHeight ? contentHeight : maxHeight;
        }

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, overallHeight);
    }
}
