// Stands for Firebase Auth's refresh-failure holder (misfiled under an obfuscated recyclerview name): d is the
// token refresher it reschedules.
package androidx.recyclerview.widget

class e_2(@JvmField val d: Any?)
