/*
 * Reformats a national phone number as it is typed and keeps the cursor next to the same digit.
 * beforeTextChanged saves the old text, its digit count and the edit start. onTextChanged then
 * strips the country code, turns spaces into dashes, writes the text back and places the cursor
 * using those saved values. The digit helpers convert between "the n-th digit" and a character
 * index, so the cursor position survives separators being added or removed.
 */
package com.branenia.ao.util.component.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class NationalNumberWatcher implements TextWatcher {

    private String lastPhoneRecord;
    private EditText editTextNationalNumber;
    private String countryCode;
    private int countOfNumbersBeforeTextChanged;


    private String beforeTextChanged;
    private int beforeStart;


    public NationalNumberWatcher(EditText editTextNationalNumber, String countryCode) {
        this.editTextNationalNumber = editTextNationalNumber;
        this.countryCode = countryCode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        countOfNumbersBeforeTextChanged = getCountOfNumbers(s.toString());
        beforeTextChanged = s.toString();
        beforeStart = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Detached while the text is rewritten so setText does not call this method again; it is
        // reattached straight after.
        editTextNationalNumber.removeTextChangedListener(this);
        // Replace space and "clear" phone
        String phone = (countryCode + s.toString()).replace(countryCode, "");

        // Example: " 12 34" loses its leading space and becomes "12-34"; "12 34 " ends with a
        // space, so every space is removed and it becomes "1234".
        if (phone.startsWith(" ")) phone = phone.replaceFirst(" ", "");
        if (phone.endsWith(")")) phone = phone.replace("(", "").replace(")", "");
        if (phone.endsWith(" ")) phone = phone.replace(" ", "");
        phone = phone.replace(" ", "-");
        lastPhoneRecord = phone;
        editTextNationalNumber.setText(lastPhoneRecord);
        editTextNationalNumber.addTextChangedListener(this);

        if (s.length() > 0)  {
            if (count > 0){
                // Text was inserted or replaced, so the cursor goes after the digit numbered (old
                // digits before start) plus count. Example: inserting 5 at start 2 of "12-34"
                // gives 2 + 1 = 3; the third digit of "125-34" is at index 2, so the cursor lands
                // at 3.
                int numberToFind = getCountOfNumbers(beforeTextChanged, start - 1) + count;
                String newText = editTextNationalNumber.getText().toString();
                int position = numberToFind > getCountOfNumbers(newText) ? newText.length() - 1 : positionOfTheNumber(newText, numberToFind);
                if (editTextNationalNumber.getText().length() > 0){
                    editTextNationalNumber.setSelection(position + 1);
                } else {
                    editTextNationalNumber.setSelection(0);
                }
            } else if (getCountOfNumbers(s.toString()) == countOfNumbersBeforeTextChanged) {

                // The digit count is unchanged and nothing was inserted, so a separator was
                // deleted, and the digit at or before start is removed instead. Example: "12-34"
                // loses its dash at start 2; "1234" then loses index 2 and becomes "124". The
                // listener is attached here, so this setText re-enters onTextChanged, and the
                // setSelection below runs last.
                String currentText = editTextNationalNumber.getText().toString();
                int indexNumberToCLear = getIndexOfLastNumberBeforeStart(currentText, start);
                String clearedText = currentText.substring(0, indexNumberToCLear) + currentText.substring(indexNumberToCLear + 1);
                editTextNationalNumber.setText(clearedText);
                editTextNationalNumber.setSelection(indexNumberToCLear);

            } else {
                // A digit was deleted, so the cursor goes right after the digits that came before
                // the edit start.
                int countOfNumbersBeforeStart = getCountOfNumbers(s.toString(), beforeStart - 1);
                if (countOfNumbersBeforeStart == getCountOfNumbers(s.toString())){
                    editTextNationalNumber.setSelection(positionOfTheNumber(editTextNationalNumber.getText().toString(), countOfNumbersBeforeStart) + 1);
                } else {
                    editTextNationalNumber.setSelection(positionOfTheNumber(editTextNationalNumber.getText().toString(), countOfNumbersBeforeStart) + 1);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    private int getCountOfNumbers(String phone){
        int count = 0;
        for (int i = 0; i < phone.length();i++){
            if (isNumber(phone.charAt(i))) count++;
        }
        return count;
    }

    /**
     * Counts the digits at indices 0 to index inclusive; an index of -1 gives 0.
     */
    private int getCountOfNumbers(String phone, int index){
        int count = 0;
        for (int i = 0; i <= index;i++){
            if (i == phone.length()) return count;
            if (isNumber(phone.charAt(i))) count++;
        }
        return count;
    }

    /**
     * Returns the index of the number-th digit, counting from 1; a number of 0, or one beyond the
     * digits present, returns 0.
     */
    private int positionOfTheNumber(String phone, int number){
        int count = 0;
        for (int i = 0; i < phone.length();i++){
            if (number == 1 && isNumber(phone.charAt(i))) return i;
            if (isNumber(phone.charAt(i))) number -= 1;
        }
        return count;
    }

    /**
     * Reads characters up to start, stopping at the end of the string; with no digit in range it
     * returns 0.
     */
    private int getIndexOfLastNumberBeforeStart(String phone, int start){
        int index = 0;
        for (int i = 0; i <= start && i < phone.length();i++){
            if (isNumber(phone.charAt(i))) index = i;
        }
        return index;
    }

    private boolean isNumber(char c){
        return c > 47 && c < 58;
    }

}
