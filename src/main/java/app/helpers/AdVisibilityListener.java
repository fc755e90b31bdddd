package app.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the placeholder text in step with the banner: b hides both views, and f shows the
 * placeholder.
 */
public final class AdVisibilityListener extends d.f.b.a.a.c_2 {

    public final TextView adPlaceholder;
    public final AdView adView;

    public AdVisibilityListener(TextView adPlaceholder, AdView adView) {
        this.adPlaceholder = adPlaceholder;
        this.adView = adView;
    }

    @Override
    public void b(int i) {
        // Both views are gone, so no empty space is left where the banner was.
        adView.setVisibility(View.GONE);
        adPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void f() {
        // Only the placeholder is shown; the AdView's visibility is not touched here.
        adPlaceholder.setVisibility(View.VISIBLE);
    }
}
