package com.obvivex.video.m3u8player.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvivex.video.m3u8player.PlayCompletionCallback;
import com.obvivex.video.meta.Html5Info;

import java.util.ArrayList;

/**
 * The player's options (menu key): clarity, picture scale, decoder and volume. Clarities come from
 * the bundle's "mHtml5Info"; a live channel has none.
 */
public class PlayerOptionsDialog extends Dialog {
    private final PlayCompletionCallback completionCallback;
    private final PlayerSettingsListener listener;
    private final Bundle bundle;
    private final int sourceID;

    public PlayerOptionsDialog(Context context, int theme, PlayCompletionCallback completionCallback, Bundle bundle,
            PlayerSettingsListener listener, int sourceID) {
        super(context, theme);
        this.completionCallback = completionCallback;
        this.bundle = bundle;
        this.listener = listener;
        this.sourceID = sourceID;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Html5Info info = (Html5Info) bundle.getSerializable("mHtml5Info");
        if (info != null && !bundle.getBoolean("isOnlive") && info.getHigh() != null) {
            ArrayList<String> high = info.getHigh();
            for (int i = 0; i < high.size(); i++) {
                final int level = i;
                root.addView(button(context, high.get(i), new View.OnClickListener() {
                    public void onClick(View v) {
                        PlayerOptionsDialog.this.listener.onClarityChange(level);
                        PlayerOptionsDialog.this.completionCallback.playDefinition(level);
                        dismiss();
                    }
                }));
            }
        }
        String[] scales = { "Fit", "Full", "16:9", "4:3" };
        for (int i = 0; i < scales.length; i++) {
            final int state = i;
            root.addView(button(context, scales[i], new View.OnClickListener() {
                public void onClick(View v) {
                    PlayerOptionsDialog.this.listener.onScaleChange(state);
                    dismiss();
                }
            }));
        }
        String[] decoders = { "Decoder 1", "Decoder 2" };
        for (int i = 0; i < decoders.length; i++) {
            final int decoder = i + 1;
            root.addView(button(context, decoders[i], new View.OnClickListener() {
                public void onClick(View v) {
                    PlayerOptionsDialog.this.listener.onDecoderChange(decoder);
                    dismiss();
                }
            }));
        }
        root.addView(button(context, "Volume +", new View.OnClickListener() {
            public void onClick(View v) {
                PlayerOptionsDialog.this.listener.onVolumeUp();
            }
        }));
        root.addView(button(context, "Volume -", new View.OnClickListener() {
            public void onClick(View v) {
                PlayerOptionsDialog.this.listener.onVolumeDown();
            }
        }));
        root.addView(button(context, "Mute", new View.OnClickListener() {
            public void onClick(View v) {
                PlayerOptionsDialog.this.listener.onVolumeMute();
            }
        }));
        setContentView(root);
    }

    private static Button button(Context context, String text, View.OnClickListener click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }
}
