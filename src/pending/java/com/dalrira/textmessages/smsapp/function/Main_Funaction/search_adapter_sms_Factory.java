package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import android.content.Context;

import calbetec.AppColorScheme;
import calbetec.ContextSupport;
import calbetec.Dependency;
import calbetec.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class search_adapter_sms_Factory implements Dependency<search_adapter_sms> {
  private final Dependency<AppColorScheme> colorsProvider;

  private final Dependency<Context> contextMainProvider;

  // Despite the name, this supplies a ContextSupport, which becomes the adapter's third
  // constructor argument.
  private final Dependency<ContextSupport> dateFormatterMainProvider;

  private final Dependency<Navigator> navigatorMainProvider;

  private search_adapter_sms_Factory(Dependency<AppColorScheme> colorsProvider,
      Dependency<Context> contextMainProvider,
      Dependency<ContextSupport> dateFormatterMainProvider,
      Dependency<Navigator> navigatorMainProvider) {
    this.colorsProvider = colorsProvider;
    this.contextMainProvider = contextMainProvider;
    this.dateFormatterMainProvider = dateFormatterMainProvider;
    this.navigatorMainProvider = navigatorMainProvider;
  }

  @Override
  public search_adapter_sms get() {
    // Arguments follow newInstance's order. All four types differ, so a swap fails to compile
    // unless one type is assignable to another.
    return newInstance(colorsProvider.get(), contextMainProvider.get(), dateFormatterMainProvider.get(), navigatorMainProvider.get());
  }

  public static search_adapter_sms_Factory create(
      Dependency<AppColorScheme> colorsProvider, Dependency<Context> contextMainProvider,
      Dependency<ContextSupport> dateFormatterMainProvider,
      Dependency<Navigator> navigatorMainProvider) {
    return new search_adapter_sms_Factory(colorsProvider, contextMainProvider, dateFormatterMainProvider, navigatorMainProvider);
  }

  public static search_adapter_sms newInstance(AppColorScheme colors, Context contextMain,
      ContextSupport dateFormatterMain, Navigator navigatorMain) {
    return new search_adapter_sms(colors, contextMain, dateFormatterMain, navigatorMain);
  }
}
