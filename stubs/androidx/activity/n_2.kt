// Stands for androidx.activity's ReportFullyDrawnExecutor: c is the pending runnable, run once on the next frame.
package androidx.activity

class n_2(@JvmField var c: Runnable?)
