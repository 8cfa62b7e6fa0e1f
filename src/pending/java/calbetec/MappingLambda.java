/*
 * A one-argument function whose behaviour is fixed by variant when it is built. It reads the
 * owner's current ResolutionContext on every call instead of keeping a copy. Variants 0 and 1
 * treat the argument as a number, turn it into a ClassId2 through the context's name table, and
 * look up a declaration. Any other variant treats the argument as an OptionsMessage and resolves a
 * type through the context's type holder.
 */
package calbetec;

public final class MappingLambda extends Lambda implements Function1 {

    public final ContextHolder owner;

    public final int variant;

    public MappingLambda(ContextHolder expressionVisitor, int variant) {
        super(1);
        this.variant = variant;
        this.owner = expressionVisitor;
    }

    @Override
    public Object invoke(Object levelObj) {
        // 0: class by id, 1: alias declaration by id, otherwise: type lookup
        switch (this.variant) {
            case 0:
                {
                    int level = ((Number) levelObj).intValue();
                    ResolutionContext ctx = this.owner.context;
                    ClassId2 classId = ColorUtils.getClassId((NameTable) ctx.nameTable, level);
                    // Local ids are resolved through the components' resolveClass, while all other
                    // ids are searched for in the components' container.
                    return classId.isLocal ?
                            ((DeclarationProvider) ctx.components).resolveClass(classId) :
                            GeneralUtils.findClassDeclaration(((DeclarationProvider) ctx.components).container, classId);
                }
            case 1:
                {
                    int level = ((Number) levelObj).intValue();
                    ResolutionContext ctx = this.owner.context;
                    ClassId2 classId = ColorUtils.getClassId((NameTable) ctx.nameTable, level);
                    // A local id returns null without any lookup. A non-local id returns the
                    // declaration only if it is an AliasDeclaration, and null otherwise.
                    if (classId.isLocal) {
                        return null;
                    } else {
                        MemberContainer memberContainer = ((DeclarationProvider) ctx.components).container;
                        Declaration declarationDescriptor = GeneralUtils.findClassDeclaration(memberContainer, classId);
                        AliasDeclaration descriptor = declarationDescriptor instanceof AliasDeclaration ? (AliasDeclaration) declarationDescriptor : null;
                        return descriptor;
                    }
                }
            default:
                {
                    // Passing anything other than an OptionsMessage to this branch throws a
                    // ClassCastException.
                    OptionsMessage it = (OptionsMessage) levelObj;
                    return ColorUtils.lookupType(it, (MultiTypeHolder) this.owner.context.typeHolder);
                }
        }
    }
}
