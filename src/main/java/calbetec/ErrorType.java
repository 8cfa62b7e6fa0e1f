package calbetec;

public final class ErrorType extends DelegatingType {
    public final String message;

    /**
     * Never returns normally. Codes 1 and 4 report a null return and throw IllegalStateException.
     * Codes 0, 2 and 3 report a null argument and throw IllegalArgumentException. For example,
     * code 3 yields the message for parameter 'kotlinTypeRefiner' of TypeUtils$SpecialType.refine.
     */
    public static void $$$reportNull$$$0(int i) {
        String str = (i == 1 || i == 4) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // Null-return messages fill two placeholders (class, method); null-argument messages fill
        // three (parameter, class, method).
        Object[] objArr = new Object[(i == 1 || i == 4) ? 2 : 3];
        switch (i) {
            case 1:
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/TypeUtils$SpecialType";
                break;
            case 2:
                objArr[0] = "delegate";
                break;
            case 3:
                objArr[0] = "kotlinTypeRefiner";
                break;
            default:
                objArr[0] = "newAttributes";
                break;
        }
        switch (i) {
            case 1:
                objArr[1] = "toString";
                break;
            case 4:
                objArr[1] = "refine";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/types/TypeUtils$SpecialType";
                break;
        }
        switch (i) {
            case 1:
                break;
            case 2:
                objArr[2] = "replaceDelegate";
                break;
            case 3:
                objArr[2] = "refine";
                break;
            case 4:
                break;
            default:
                objArr[2] = "replaceAttributes";
                break;
        }
        String format = String.format(str, objArr);
        if (i == 1 || i == 4) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    public ErrorType(String str) {
        this.message = str;
    }

    @Override
    public final AnnotatedTypeBase refine(Singleton singleton) {
        if (singleton == null) {
            $$$reportNull$$$0(3);
        }
        return this;
    }

    @Override
    public final DelegatingType replaceDelegate(AnnotatedTypeBase annotatedTypeBase) {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final AnnotatedTypeBase getDelegate() {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final DescriptorBase substitute(Singleton singleton) {
        if (singleton == null) {
            $$$reportNull$$$0(3);
        }
        return this;
    }

    @Override
    public final AnnotatedTypeBase replaceAttributesInternal(Attributes attributes) {
        if (attributes == null) {
            $$$reportNull$$$0(0);
        }
        throw new IllegalStateException(this.message);
    }

    @Override
    public final KotlinTypeBase replaceAttributes(Attributes attributes) {
        replaceAttributesInternal(attributes);
        // Never reached, because replaceAttributesInternal always throws IllegalStateException
        // first.
        throw null;
    }

    @Override
    public final KotlinTypeBase makeNullable(boolean z) {
        makeNullableInternal(z);
        // Never reached, because makeNullableInternal always throws IllegalStateException first.
        throw null;
    }

    @Override
    public final KotlinTypeBase refineKotlinType(Singleton singleton) {
        if (singleton == null) {
            $$$reportNull$$$0(3);
        }
        return this;
    }

    @Override
    public final AnnotatedTypeBase makeNullableInternal(boolean z) {
        throw new IllegalStateException(this.message);
    }

    @Override
    public final String toString() {
        String str = this.message;
        // A null message fails here with code 1 (IllegalStateException) instead of returning null.
        if (str == null) {
            $$$reportNull$$$0(1);
        }
        return str;
    }
}
