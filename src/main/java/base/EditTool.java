package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every editing screen that the main menu opens with a "path" extra.
 */
public abstract class EditTool extends AppCompatActivity {
}
