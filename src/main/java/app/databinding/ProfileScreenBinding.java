/*
 * Holds typed references to the views of a screen layout, plus a MainViewModel slot, for a
 * concrete subclass to fill. The constructor receives a long, fixed-order list of views and keeps
 * only a subset, often under a name unrelated to the parameter's. A subclass must therefore pass
 * every argument in exactly this order, since moving or adding one shifts every later view into
 * the wrong field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.duty.viewmodel2.MainViewModel;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    /**
     * Not final and not set by this constructor, so it stays null until assigned elsewhere.
     */
    public MainViewModel viewModel;

    public final AppBarLayout appBar;

    public final CardView cardActive;

    public final ImageView centerImage;

    /**
     * Filled from rightImage, the thirteenth ImageView argument, sitting where a thirteenth
     * numbered image would.
     */
    public final ImageView progressImage;

    public final ImageView endImage;

    /**
     * Filled from confirmLayout, which takes the sixth row position among the numbered
     * LinearLayout rows.
     */
    public final LinearLayout signOnCountBadge;

    /**
     * Filled from firstLayout, which takes the eleventh row position between tenthRow and
     * twelfthRow.
     */
    public final LinearLayout signOffCountBadge;

    /**
     * Filled from secondLayout, the LinearLayout passed right after scrollView.
     */
    public final LinearLayout signButton;

    public final RelativeLayout firstRelative;

    public final RelativeLayout secondRelative;

    public final RelativeLayout thirdRelative;

    public final RelativeLayout fourthRelative;

    public final RelativeLayout fifthRelative;

    public final RelativeLayout sixthRelative;

    public final RelativeLayout seventhRelative;

    /**
     * Filled from eighthRelative; hiddenRelative and extraRelative, passed between fifthRelative
     * and sixthRelative, are not stored.
     */
    public final RelativeLayout dutyLayout;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Text fields are taken in order from the TextView parameters, skipping extraText (between
     * firstText and secondText) and spareText (between twentiethText and twentyFirstText).
     */
    public final TextView alertLabel;

    public final TextView busRouteLabel;

    public final TextView calendarLabel;

    public final TextView chatLabel;

    public final TextView signOffCountText;

    public final TextView dutiesDateText;

    public final TextView dutyListLabel;

    public final TextView tripEndTimeText;

    public final TextView ninthText;

    public final TextView dutyCodeText;

    public final TextView dutyStartLocationText;

    public final TextView notificationLabel;

    public final TextView signOnCountText;

    /**
     * The only ImageView passed among the TextViews, between thirteenthText and fourteenthText; a
     * subclass must keep it in that slot.
     */
    public final ImageView iconImage;

    public final TextView reportingStartTimeLabel;

    public final TextView tripStartWindowText;

    public final TextView signButtonText;

    public final TextView dutyTimeLabel;

    public final TextView stopsLabel;

    public final TextView tripStartTimeText;

    public final TextView trainingLabel;

    public final TextView twentyFirstText;

    public final TextView tripEndWindowText;

    public final TextView dutyEndTimeLabel;

    /**
     * Parameters not stored include mainLayout, collapsingToolbar, toolbar, secondImage through
     * twelfthImage, fourteenthImage, fifteenthImage, the numbered rows, scrollView and
     * topSplitter; they only fix the positions of the stored arguments.
     */
    public ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            CardView cardActive, ImageView centerImage, Toolbar toolbar, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage,
            ImageView seventhImage, ImageView eighthImage, ImageView ninthImage, ImageView tenthImage,
            ImageView eleventhImage, ImageView twelfthImage, ImageView rightImage, ImageView fourteenthImage,
            ImageView fifteenthImage, ImageView endImage,
            LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
            LinearLayout fifthRow, LinearLayout confirmLayout, LinearLayout seventhRow, LinearLayout eighthRow,
            LinearLayout ninthRow, LinearLayout tenthRow, LinearLayout firstLayout, LinearLayout twelfthRow,
            LinearLayout thirteenthRow, LinearLayout fourteenthRow, LinearLayout fifteenthRow,
            LinearLayout sixteenthRow, LinearLayout seventeenthRow, NestedScrollView scrollView,
            LinearLayout secondLayout, RelativeLayout firstRelative, RelativeLayout secondRelative,
            RelativeLayout thirdRelative, RelativeLayout fourthRelative, RelativeLayout fifthRelative,
            RelativeLayout hiddenRelative, RelativeLayout extraRelative, RelativeLayout sixthRelative,
            RelativeLayout seventhRelative, RelativeLayout eighthRelative, SwipeRefreshLayout swipe,
            TextView firstText, TextView extraText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText,
            TextView twelfthText, TextView thirteenthText, ImageView iconImage, TextView fourteenthText,
            TextView fifteenthText, TextView sixteenthText, TextView seventeenthText, TextView eighteenthText,
            TextView nineteenthText, TextView twentiethText, TextView spareText, TextView twentyFirstText,
            TextView twentySecondText, TextView twentyThirdText, View topSplitter) {
        // Only the binding component, root and local field count reach ViewDataBinding; every view
        // reference is kept in the fields assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardActive = cardActive;
        this.centerImage = centerImage;
        this.progressImage = rightImage;
        this.endImage = endImage;
        this.signOnCountBadge = confirmLayout;
        this.signOffCountBadge = firstLayout;
        this.signButton = secondLayout;
        this.firstRelative = firstRelative;
        this.secondRelative = secondRelative;
        this.thirdRelative = thirdRelative;
        this.fourthRelative = fourthRelative;
        this.fifthRelative = fifthRelative;
        this.sixthRelative = sixthRelative;
        this.seventhRelative = seventhRelative;
        this.dutyLayout = eighthRelative;
        this.swipeRefresh = swipe;
        this.alertLabel = firstText;
        this.busRouteLabel = secondText;
        this.calendarLabel = thirdText;
        this.chatLabel = fourthText;
        this.signOffCountText = fifthText;
        this.dutiesDateText = sixthText;
        this.dutyListLabel = seventhText;
        this.tripEndTimeText = eighthText;
        this.ninthText = ninthText;
        this.dutyCodeText = tenthText;
        this.dutyStartLocationText = eleventhText;
        this.notificationLabel = twelfthText;
        this.signOnCountText = thirteenthText;
        this.iconImage = iconImage;
        this.reportingStartTimeLabel = fourteenthText;
        this.tripStartWindowText = fifteenthText;
        this.signButtonText = sixteenthText;
        this.dutyTimeLabel = seventeenthText;
        this.stopsLabel = eighteenthText;
        this.tripStartTimeText = nineteenthText;
        this.trainingLabel = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.tripEndWindowText = twentySecondText;
        this.dutyEndTimeLabel = twentyThirdText;
    }
}
