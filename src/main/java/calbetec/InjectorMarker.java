package calbetec;

/**
 * One of the activity component's (InjectorHub's) interfaces: the injectors of the screens whose fields
 * ActivityInjector2 fills and that InjectorHub does not name one by one (chat, contacts, notification preferences,
 * purchase, settings). Declares no members of its own.
 */
public interface InjectorMarker extends ChatComponent, ContactsComponent, NotificationPrefsComponent, PurchaseComponent,
        SettingsComponent {
}
