/*
 * Abstract holder for a settings screen's views: a back image, five option rows and two text
 * views, each set once from the constructor. A subclass passes every image, row and text view of
 * the layout in a fixed order. The constructor picks the ones it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final RelativeLayout layoutFourth;
    @NonNull
    public final RelativeLayout layoutFifth;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Row fields follow argument order, not screen order: layoutFirst is rvChangeLang, then come
     * rvChangePass, rvLogout, rvPrivacy and rvTermsCondi. titleText takes title rather than
     * tvTitle, and subtitleText takes tvAppVersion.
     */
    public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, ImageView bg, ImageView ivAppVersion, ImageView ivBack, ImageView ivChangeLang, ImageView ivChangePass, ImageView ivLogout, ImageView ivPrivacy, ImageView ivSearch, ImageView ivTermsCondi, RelativeLayout rvBottom2, RelativeLayout rvChangeLang, RelativeLayout rvChangePass, RelativeLayout rvLogout, RelativeLayout rvPrivacy, RelativeLayout rvTermsCondi, TextView tvAppVersion, TextView title, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = ivBack;
        this.layoutFirst = rvChangeLang;
        this.layoutSecond = rvChangePass;
        this.layoutThird = rvLogout;
        this.layoutFourth = rvPrivacy;
        this.layoutFifth = rvTermsCondi;
        this.subtitleText = tvAppVersion;
        this.titleText = title;
    }
}
