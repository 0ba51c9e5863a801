package handlers

/** The points view's listener: the spin-play layout it sits in. */
class SpinLayoutHandler(@JvmField val layout: Any)
