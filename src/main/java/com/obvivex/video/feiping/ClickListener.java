package com.obvivex.video.feiping;

import android.view.View;

/**
 * Click handler of the connect dialogs' buttons.
 */
interface ClickListener extends View.OnClickListener {
}
