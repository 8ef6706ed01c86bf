/*
 * Compiles a one-class source string with only annotation processing enabled, running
 * ExampleProcessor, and collects every diagnostic as "KIND message" so tests can compare the
 * processor's notes and errors in the order they are emitted.
 */
package com.lorrolio.annotation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoCommentAnnotatedMethodTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Wraps body in class Some in the annotation package, writes it to a fresh temp file and
     * returns the diagnostics; because newFile rejects a name that already exists, each test may
     * call this only once.
     */
    private List<String> process(String body) throws Exception {
        File source = folder.newFile("Some.java");
        Files.write(source.toPath(), ("package com.lorrolio.annotation; class Some {" + body + "}").getBytes());
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> messages = new ArrayList<>();
        // With -proc:only, javac runs the processors without producing class files; the listener
        // records each diagnostic's kind and its message in the default locale.
        JavaCompiler.CompilationTask task = javac.getTask(null, null, d -> messages.add(d.getKind() + " " + d.getMessage(null)),
                Arrays.asList("-proc:only"), null, javac.getStandardFileManager(null, null, null).getJavaFileObjects(source));
        task.setProcessors(Arrays.asList(new ExampleProcessor()));
        task.call();
        return messages;
    }

    @Test
    public void notesIdAndCommentOfEachAnnotatedMethod() throws Exception {
        // Expects one note per annotated method in source order: the bare annotation yields "1:
        // commenthere", and the unannotated plain() yields nothing.
        assertEquals(Arrays.asList("NOTE 7: greets", "NOTE 1: commenthere"), process(
                "@AutoComment(id = \"7\", comment = \"greets\") void greet() {} @AutoComment void defaults() {} void plain() {}"));
    }

    @Test
    public void rejectsEmptyId() throws Exception {
        // An empty id must surface as a single ERROR carrying the wrapper's exception message,
        // with no note emitted.
        assertEquals(Arrays.asList("ERROR id() in @AutoComment for method hello is null or empty! that's not allowed"),
                process("@AutoComment(id = \"\") void hello() {}"));
    }
}
