// Stand-in for the flexbox library's values for spreading a row's items (the served library needs
// AndroidX).
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
    int SPACE_AROUND = 4;
}
