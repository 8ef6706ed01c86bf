/*
 * For each annotated method in a round, builds an AutoCommentAnnotatedMethod wrapper and reports
 * "id: comment" as a note. When the wrapper's constructor rejects the method with
 * IllegalArgumentException, it reports that message as an error on the element instead and moves
 * on to the next element.
 */
package com.lorrolio.annotation;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic.Kind;

/**
 * Example processor: notes {@code <id>: <comment>} for each method annotated with
 * {@link AutoComment}, or an error where its id is empty.
 */
@SupportedAnnotationTypes("com.lorrolio.annotation.AutoComment")
public class ExampleProcessor extends AbstractProcessor {
    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Declaring the latest version keeps javac from warning that the processor supports an
        // older source level than the one being compiled.
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (Element element : roundEnv.getElementsAnnotatedWith(AutoComment.class)) {
            try {
                AutoCommentAnnotatedMethod method = new AutoCommentAnnotatedMethod((ExecutableElement) element);
                // The id comes from the wrapper, while the comment is read straight from the
                // annotation.
                processingEnv.getMessager().printMessage(Kind.NOTE,
                        method.getId() + ": " + element.getAnnotation(AutoComment.class).comment(), method.getTypeElement());
            } catch (IllegalArgumentException e) {
                // The error is attached to the offending element so javac reports it at that
                // method, and the compilation then fails.
                processingEnv.getMessager().printMessage(Kind.ERROR, e.getMessage(), element);
            }
        }
        // Returning true claims AutoComment, so no later processor is asked to handle it.
        return true;
    }
}
