/*
 * Abstract type that combines many marker interfaces with BackupAct_GeneratedInjector and
 * MainAct_GeneratedInjector, and declares no members itself.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.function.Backup_Funaction.BackupAct_GeneratedInjector;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct_GeneratedInjector;

public abstract class InjectorHub implements Marker28, Marker15, EmptyTag, Marker2, BackupAct_GeneratedInjector, TagInterface, InjectorMarker, ComponentMarker, Marker18, EmptyMarker6, MainAct_GeneratedInjector, EntryPointMarker, SingletonMarker, Marker7, AppMarker, Marker27, InjectionMarker, Marker13, Marker22 {
}
