// Stand-in for the stark framework's "more info" screen: a plain activity closed by its title bar's back button.
package com.stark.more;

import androidx.appcompat.app.AppCompatActivity;

public class CommonMoreInfoActivity extends AppCompatActivity {
}
