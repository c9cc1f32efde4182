/*
 * Builds one chooser page: the constructor inflates avatar_game_layout into this RelativeLayout
 * itself, and newInstance then sets the given logo resource on its image view.
 */
package net.pelvaro.lich365.View.Extension;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.pelvaro.lich365.R;

/**
 * One page of the game chooser (MiniGameActivity): the game's logo on avatar_game_layout.
 */
public class AvatarGameView extends RelativeLayout {

    public AvatarGameView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.avatar_game_layout, this);
    }

    /**
     * logoRes goes straight to setImageResource, so it must name a drawable.
     */
    public static AvatarGameView newInstance(Context context, int logoRes) {
        AvatarGameView view = new AvatarGameView(context);
        ((ImageView) view.findViewById(R.id.imv_avatar_game__item)).setImageResource(logoRes);
        return view;
    }
}
