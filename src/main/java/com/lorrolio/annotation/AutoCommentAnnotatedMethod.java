package com.lorrolio.annotation;

import javax.lang.model.element.ExecutableElement;

public class AutoCommentAnnotatedMethod {
    private ExecutableElement annotatedMethodElement;

    @SuppressWarnings("unused")
    private String simpleTypeName;
    private String id;

    /**
     * Constructs an AutoCommentAnnotatedMethod
     *
     * @param methodElement
     *            the element method that is being annotated with @
     *            {@link com.lorrolio.annotation.AutoComment}
     * @throws IllegalArgumentException
     *             throws this Exception, when an empty value is given in the
     *             annotation
     */
    public AutoCommentAnnotatedMethod(ExecutableElement methodElement) throws IllegalArgumentException {
        this.annotatedMethodElement = methodElement;
        // The element must carry @AutoComment, otherwise getAnnotation returns null and reading id
        // throws.
        AutoComment annotation = methodElement.getAnnotation(AutoComment.class);
        this.id = annotation.id();

        // Annotation members cannot be null, so only an explicit empty id reaches here; omitted
        // ids default to "1".
        if (id.isEmpty()) {
            throw new IllegalArgumentException(String.format("id() in @%s for method %s is null or empty! that's not allowed",
                    AutoComment.class.getSimpleName(), methodElement.getSimpleName().toString()));
        }
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the type element.
     *
     * @return the type element
     */
    public ExecutableElement getTypeElement() {
        return annotatedMethodElement;
    }
}
