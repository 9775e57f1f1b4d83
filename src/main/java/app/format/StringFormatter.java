/*
 * Substitutes arguments in order, via String.valueOf, for the %s, %d, %f, %c and %b markers,
 * treating every marker the same whatever its letter.
 */
package app.format;

public class StringFormatter
{
    public static String format(String s, Object... args)
    {
        String regex = "%s|%d|%f|%c|%b";
        // Limit -1 keeps trailing empty pieces, so "a%s" splits into "a" and "" and still consumes
        // one argument.
        String[] placeholders = s.split(regex, -1);
        // Extra arguments are ignored; too few throw.
        if (placeholders.length - 1 > args.length)
        {
            throw new RuntimeException("Missing format arguments");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < placeholders.length; i++)
        {
            sb.append(placeholders[i]);
            if (i != placeholders.length - 1)
            {
                // For example, format("x=%d", 5) gives "x=5".
                sb.append(String.valueOf(args[i]));
            }
        }
        return sb.toString();
    }

    public static String formatAll(String s, String... args)
    {
        return format(s, (Object[]) args);
    }
}
