package wg

import android.text.TextWatcher

interface TextChangeListener : TextWatcher
