/*
 * Describes a scoped context element by its containing modality, its visibility and its const,
 * lateinit and external flags.
 */
package calbetec;

public interface ContainerDescriptor extends ContextDescriptor, Scoped {
    ModalityKind getContainingType();

    boolean isConst();

    boolean isLateinit();

    @Override
    VisibilityLevel getVisibility();

    boolean isExternal();
}
