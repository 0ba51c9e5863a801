// Stand-in for a library's options source (unidentified in the first commit): the context it reads options from.
package options

import android.content.Context

class OptionSource(val context: Context)
