/*
 * An abstract binding base that stores typed references to a screen's views, which a concrete
 * binding passes in. It also holds a public ChatViewModel slot for that binding to read. The
 * binding component, root view and observable-field count go straight to ViewDataBinding, and each
 * field is filled from the parameter at a fixed position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ChatViewModel;

public abstract class NotificationFragmentBinding extends ViewDataBinding {

    public final CardView cardContainer;
    public final EditText etSearch;
    public final ImageView imageLeft;
    public final ImageView imageCenter;
    public final ImageView imageRight;
    public final ImageView imageExtra;
    public final RelativeLayout relativeContainer;
    public final LinearLayout linearContainer;
    public final RecyclerView recyclerList;
    public final TextView tvNoData;
    public final TextView tvNoDataDesc;
    public final TextView tvUserTypingName;
    public final TextView actionText;
    /**
     * Set from outside, for example by a subclass's setVariable. Nothing in this class reads it.
     */
    public ChatViewModel viewModel;

    /**
     * The parameter order is the contract with the caller: each argument must sit in the position
     * whose field it should fill.
     */
    public NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , EditText editText
            , ImageView imageviewFirst
            , ImageView imageviewSecond
            , ImageView imageviewThird
            , ImageView imageviewFourth
            , ImageView imageviewFifth
            , LinearLayout linearLayout
            , RelativeLayout relativeLayout
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , RecyclerView recyclerView
            , TextView textviewFirstMessage
            , TextView textviewSecondMessage
            , TextView textviewThirdMessage
            , TextView textviewFourthMessage
            , TextView textviewFifthMessage
    ) {
        // ViewDataBinding receives the root and the number of observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardView;
        this.etSearch = editText;
        this.imageLeft = imageviewFirst;
        this.imageCenter = imageviewSecond;
        // Takes the fourth image parameter, and imageExtra takes the fifth, so the caller's order
        // decides which view each name gets.
        this.imageRight = imageviewFourth;
        this.imageExtra = imageviewFifth;
        this.relativeContainer = relativeLayout;
        // Takes the second LinearLayout parameter.
        this.linearContainer = linearLayout2;
        this.recyclerList = recyclerView;
        this.tvNoData = textviewFirstMessage;
        this.tvNoDataDesc = textviewSecondMessage;
        // Takes the fourth text parameter, and actionText takes the fifth.
        this.tvUserTypingName = textviewFourthMessage;
        this.actionText = textviewFifthMessage;
    }
}
