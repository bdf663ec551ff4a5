/*
 * Checks that PnsView hands its view to the delegate, and that the delegate's findViewById,
 * getContext and getRootView answer from that view inside onViewCreated. Both the view constructor
 * and the layout-id constructor are covered.
 */
package com.mobile.auth.gatewayauth.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PnsViewTest {
    /**
     * Records what the three lookups return during onViewCreated, so the tests can compare them
     * afterwards.
     */
    private static class Delegate extends AbstractPnsViewDelegate {
        View child;
        Context context;
        View root;

        @Override
        public void onViewCreated(View view) {
            child = findViewById(android.R.id.text1);
            context = getContext();
            root = getRootView();
        }
    }

    @Test
    public void delegateAnswersFromItsViewWhileCreated() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        TextView child = new TextView(context);
        child.setId(android.R.id.text1);
        root.addView(child);

        Delegate delegate = new Delegate();
        new PnsView(root, delegate);

        assertSame(child, delegate.child);
        assertSame(context, delegate.context);
        assertSame(root, delegate.root);
    }

    @Test
    public void layoutConstructorInflatesTheLayoutForTheDelegate() {
        Delegate delegate = new Delegate();
        // simple_list_item_1 inflates to a lone TextView with id text1, so the root and the found
        // child are one object. The null parent shows the inflated view is not attached anywhere.
        new PnsView(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, delegate);

        assertSame(delegate.root, delegate.child);
        assertNull(delegate.root.getParent());
    }
}
