/*
 * Builds search_adapter_sms instances from four providers: colors, context, date formatter and
 * navigator. get() asks each provider once per call and hands the values to newInstance, which
 * calls the adapter constructor in that same order. newInstance can also be called directly by
 * code that already holds the four values.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import javax.inject.Provider;

import android.content.Context;

import calbetec.AppColorScheme;
import calbetec.DateFormatter;
import calbetec.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class search_adapter_sms_Factory implements Provider<search_adapter_sms> {
  private final Provider<AppColorScheme> colorsProvider;

  private final Provider<Context> contextMainProvider;

  private final Provider<DateFormatter> dateFormatterMainProvider;

  private final Provider<Navigator> navigatorMainProvider;

  private search_adapter_sms_Factory(Provider<AppColorScheme> colorsProvider,
      Provider<Context> contextMainProvider,
      Provider<DateFormatter> dateFormatterMainProvider,
      Provider<Navigator> navigatorMainProvider) {
    this.colorsProvider = colorsProvider;
    this.contextMainProvider = contextMainProvider;
    this.dateFormatterMainProvider = dateFormatterMainProvider;
    this.navigatorMainProvider = navigatorMainProvider;
  }

  @Override
  public search_adapter_sms get() {
    // Every call produces a new adapter, so two callers never share one through this factory.
    return newInstance(colorsProvider.get(), contextMainProvider.get(), dateFormatterMainProvider.get(), navigatorMainProvider.get());
  }

  // Stores the providers as given; a null one fails only when get() later calls it.
  public static search_adapter_sms_Factory create(
      Provider<AppColorScheme> colorsProvider, Provider<Context> contextMainProvider,
      Provider<DateFormatter> dateFormatterMainProvider,
      Provider<Navigator> navigatorMainProvider) {
    return new search_adapter_sms_Factory(colorsProvider, contextMainProvider, dateFormatterMainProvider, navigatorMainProvider);
  }

  public static search_adapter_sms newInstance(AppColorScheme colors, Context contextMain,
      DateFormatter dateFormatterMain, Navigator navigatorMain) {
    return new search_adapter_sms(colors, contextMain, dateFormatterMain, navigatorMain);
  }
}
