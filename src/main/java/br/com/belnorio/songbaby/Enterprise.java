/*
 * Shows a full-screen splash with no title, status bar or action bar, styles its loading text with
 * a bundled font and starts the ads SDK. The activity posts itself to a main-thread handler, and
 * half a second later its run method opens the Songbaby screen and finishes, so Back from there
 * does not return here.
 */
package br.com.belnorio.songbaby;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class Enterprise extends AppCompatActivity implements Runnable {
    private final Handler handler = new Handler();

    private void init() {
        Typeface font = Typeface.createFromAsset(getAssets(),"fonts/caneletter.otf");

        TextView carregando = findViewById(R.id.carregando);

        carregando.setTypeface(font);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature has to be requested before setContentView, which comes a few steps
        // later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        setContentView(R.layout.enterprise);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        init();

        // Passing this as the Runnable is what lets onDestroy cancel exactly this task; the delay
        // is in milliseconds.
        handler.postDelayed(this,500);
    }

    // Back or a rotation within the half second must not open the main screen.
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void run() {
        startActivity(new Intent(this,Songbaby.class));
        finish();
    }

}
