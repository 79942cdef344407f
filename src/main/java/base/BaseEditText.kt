package base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class BaseEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs)
