// Stands for Material TextInputLayout's edit text field, which R8 renamed f; reads the served TextInputLayout.
package com.google.android.material.textfield

import android.widget.EditText

val TextInputLayout.f: EditText get() = editText!!
