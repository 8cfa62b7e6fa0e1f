package calbetec

/**
 * The view-model module the per-thread view-model factories hold (ViewModelFactorySms,
 * ViewModelFactory): they only check it is there; it carries no bindings of its own.
 */
class ViewModelModule
