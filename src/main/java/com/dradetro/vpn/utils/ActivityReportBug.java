/*
 * Shows a bug-report form with subject and message fields. Tapping the send row passes both texts
 * to FeedbackService tagged "VPN" and "Report Bug", then closes the screen. The toolbar back row
 * behaves like the system back press.
 */
package com.dradetro.vpn.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetro.smartvpn.service.FeedbackService;
import com.dradetro.vpn.R;

public class ActivityReportBug extends AppCompatActivity {

    private EditText email_message, email_Subject;
    private LinearLayout send_email, backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_bug);

        email_message = findViewById(R.id.email_message);
        email_Subject = findViewById(R.id.email_Subject);
        send_email = findViewById(R.id.send_email);
        backButton = findViewById(R.id.toolbar_back_button);

        send_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Texts are sent exactly as typed, including empty ones. finish runs as soon as
                // the call returns, so the screen closes whatever the service then does with the
                // request.
                FeedbackService.getInstance(ActivityReportBug.this).sendEmailService(email_Subject.getText().toString(), email_message.getText().toString(), "VPN", "Report Bug");
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
