/*
 * Abstract holder for the dashboard screen's views: four images, four linear layouts, eleven text
 * views and three plain views. Each is assigned once in the constructor and exposed as a final
 * field. A subclass maps the inflated layout and passes every candidate view in a fixed order.
 * Field names are ordinal and do not match the argument names, so the constructor is the one place
 * that ties each field to its view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final LinearLayout layoutEleventh;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutTwelfth;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textEleventh;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textTenth;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;

    /**
     * Arguments arrive in the layout's own naming and order, and the constructor chooses which of
     * them back each field. A new field means picking its argument here while keeping the
     * subclass's argument order unchanged.
     */
    public BaseDashboardBinding(Object bindingComponent, View root, int localFieldCount, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7, LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayoutDustIcon, LinearLayout linearLayoutLights, LinearLayout linearLayoutTop2, LinearLayout linearLayoutTop3, LinearLayout linearLayoutTop4, LinearLayout linearLayoutTop5, LinearLayout linearLayoutTop6, LinearLayout linearLayoutTop7, RelativeLayout parent, TextView text1, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, TextView text15, TextView text16, TextView text17, TextView text18, TextView text19, TextView text2, View viewBottom, View viewBottomLights, View viewGreenBottom, RelativeLayout relativeLayoutFirst, RelativeLayout relativeLayoutSecond, LinearLayout layoutEleventh, LinearLayout layoutTwelfth) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = img1;
        // imageSecond, imageThird and imageFourth take img4, img5 and img7, which are not
        // consecutive arguments.
        this.imageSecond = img4;
        this.imageThird = img5;
        this.imageFourth = img7;
        this.layoutFirst = linearLayoutDustIcon;
        this.layoutSecond = linearLayoutLights;
        // The text fields are numbered by the order of the arguments they take. So textSecond
        // holds text10, textTenth holds text19 and textEleventh holds text2.
        this.textFirst = text1;
        this.textSecond = text10;
        this.textThird = text11;
        this.textFourth = text12;
        this.textFifth = text13;
        this.textSixth = text14;
        this.textSeventh = text15;
        this.textEighth = text16;
        this.textNinth = text17;
        this.textTenth = text19;
        this.textEleventh = text2;
        // viewFirst to viewThird take viewBottom, viewBottomLights and viewGreenBottom, in that
        // order.
        this.viewFirst = viewBottom;
        this.viewSecond = viewBottomLights;
        this.viewThird = viewGreenBottom;
        this.layoutEleventh = layoutEleventh;
        this.layoutTwelfth = layoutTwelfth;
    }
}
