// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the activity hosting SupportFragments.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
