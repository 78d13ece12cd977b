/*
 * Handles the save button of a score dialog. It reads the name and comment the player typed and
 * stores them in private preferences. It then builds a scoreboard URL from those values plus the
 * current time and the score, and asks the activity to show it before it closes the dialog. The
 * score parts are captured when the listener is built, while the text boxes are read only at click
 * time.
 */
package com.zaltavex.cowmilker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class SaveScoreClickListener implements DialogInterface.OnClickListener {

    private final EditText commentBox;
    private final EditText nameBox;
    /**
     * These three parts are fixed at construction and feed only the displayed score string.
     */
    private final int scoreMinutes;
    private final int scoreSeconds;
    private final int scoreCentiseconds;
    final MilktthecowActivity activity;

    SaveScoreClickListener(MilktthecowActivity activity, EditText commentBox, EditText nameBox, int scoreMinutes, int scoreSeconds, int scoreCentiseconds) {
        this.activity = activity;
        this.commentBox = commentBox;
        this.nameBox = nameBox;
        this.scoreMinutes = scoreMinutes;
        this.scoreSeconds = scoreSeconds;
        this.scoreCentiseconds = scoreCentiseconds;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String comment = commentBox.getText().toString();
        String name = nameBox.getText().toString();
        SharedPreferences prefs = activity.getSharedPreferences("milkthecow", Context.MODE_PRIVATE);
        // commit writes synchronously, so the stored name and comment are on disk before the page
        // opens.
        prefs.edit().putString("name", name).putString("comment", comment).commit();
        Uri.Builder builder = new Uri.Builder();
        // Uri.Builder encodes each query value, so spaces or symbols in the name or comment do not
        // break the URL. For 1 minute, 5 seconds and 7 centiseconds, scorestring is 1:05.07, and
        // minutes are not padded. scorevalue comes from activity.elapsedSeconds, not from these
        // parts. The time uses the device's default time zone.
        builder.scheme("http").authority("highscores.example")
                .appendPath("cgi-bin").appendPath("highscores.cgi")
                .appendQueryParameter("name", name)
                .appendQueryParameter("comment", comment)
                .appendQueryParameter("time", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(Calendar.getInstance().getTime()))
                .appendQueryParameter("scorestring", String.format("%d:%02d.%02d", scoreMinutes, scoreSeconds, scoreCentiseconds))
                .appendQueryParameter("scorevalue", "" + activity.elapsedSeconds)
                .fragment("current");
        activity.showScoreboard(builder.build().toString());
        dialog.dismiss();
    }
}
