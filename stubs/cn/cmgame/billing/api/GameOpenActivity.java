package cn.cmgame.billing.api;

import android.app.Activity;

/** Stand-in for China Mobile's game page: a plain Activity. */
public class GameOpenActivity extends Activity {
}
