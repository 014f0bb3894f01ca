/*
 * Defines eighteen distress kinds. Each kind binds a string-resource label, a plain string value,
 * a drawable icon and a DistressArea group. The groups are split evenly: six MEDICAL, six SAFETY
 * and six ROADSIDE_ASSISTANCE. convertToString turns a list of kinds into their value strings.
 * getName resolves the label through the application context at call time, so it needs AOApp's
 * context to be available. The remaining getters return the fields fixed in each constant.
 */
package com.branenia.ao.data.entity.distress;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;

import java.util.ArrayList;

public enum DistressType {
  /**
   * The constructor arguments are, in order: label resource id, value string, icon resource id and
   * area. VEHICLE_ACCIDENT is grouped as MEDICAL, while ACCIDENT is ROADSIDE_ASSISTANCE.
   */
  CHEST_PAIN(R.string.distress_type_chest_pain, "CHEST_PAIN", R.drawable.ic_chest_pain, DistressArea.MEDICAL ),
  CHOKING(R.string.distress_type_chokng, "CHOKING", R.drawable.ic_choking, DistressArea.MEDICAL),
  BLEEDING(R.string.distress_type_bleeding, "BLEEDING", R.drawable.ic_bleeding, DistressArea.MEDICAL),
  POISONING(R.string.distress_type_poisoning, "POISONING", R.drawable.ic_poisoning, DistressArea.MEDICAL),
  VEHICLE_ACCIDENT(R.string.distress_type_vehicle_accident, "VEHICLE_ACCIDENT", R.drawable.ic_vehicle_accident, DistressArea.MEDICAL),
  BROKEN_BONES(R.string.distress_type_broken_bones, "BROKEN_BONES", R.drawable.ic_broken_bones, DistressArea.MEDICAL),
  ABDUCTION_OF_WOMAN(R.string.distress_type_abduction_of_woman, "ABDUCTION_OF_WOMAN", R.drawable.ic_abduction_on_woman, DistressArea.SAFETY),
  ROBBERY(R.string.distress_type_robbery, "ROBBERY", R.drawable.ic_robbery, DistressArea.SAFETY),
  KIDNAPPING(R.string.distress_type_kidnapping, "KIDNAPPING", R.drawable.ic_kidnapping, DistressArea.SAFETY),
  HOME_INVASION(R.string.distress_type_home_invasion, "HOME_INVASION", R.drawable.ic_home_invasion, DistressArea.SAFETY),
  FIRE(R.string.distress_type_fire, "FIRE", R.drawable.ic_fire, DistressArea.SAFETY),
  INJURY(R.string.distress_type_injury, "INJURY", R.drawable.ic_injury, DistressArea.SAFETY),
  KEYS_LOST(R.string.distress_type_keys_lost, "KEYS_LOST", R.drawable.ic_roadside_lost_keys, DistressArea.ROADSIDE_ASSISTANCE),
  NO_PETROL(R.string.distress_type_no_petrol, "NO_PETROL", R.drawable.ic_roadside_no_petrol, DistressArea.ROADSIDE_ASSISTANCE),
  BATTERY(R.string.distress_type_battery, "BATTERY", R.drawable.ic_roadside_battery, DistressArea.ROADSIDE_ASSISTANCE),
  TIRE(R.string.distress_type_tire, "TIRE", R.drawable.ic_roadside_tire, DistressArea.ROADSIDE_ASSISTANCE),
  ENGINE(R.string.distress_type_engine, "ENGINE", R.drawable.ic_roadside_engine, DistressArea.ROADSIDE_ASSISTANCE),
  ACCIDENT(R.string.distress_type_accident, "ACCIDENT", R.drawable.ic_roadside_accident, DistressArea.ROADSIDE_ASSISTANCE),
  ;
  /**
   * Holds a string resource id, not display text; getName turns it into text.
   */
  private int name;
  /**
   * For every constant this string equals the constant's own identifier, for example FIRE maps to
   * "FIRE".
   */
  private String value;
  private int icon;
  private DistressArea distressArea;

  DistressType(int name, String value, int icon, DistressArea distressArea) {
    this.name = name;
    this.value = value;
    this.icon = icon;
    this.distressArea = distressArea;
  }

  /**
   * Maps each kind to its value, keeping list order. For example, [FIRE, TIRE] becomes ["FIRE",
   * "TIRE"]. A null list yields a new empty list. A null element would throw a
   * NullPointerException at getValue.
   */
  public static ArrayList<String> convertToString(ArrayList<DistressType> listObj) {
    ArrayList<String> list = new ArrayList<>();
    if (listObj != null) {
      for (DistressType type : listObj) {
        list.add(type.getValue());
      }
    }
    return list;
  }

  public String getValue() {
    return value;
  }

  /**
   * Looks up the label on every call, so the text follows the context's current resources instead
   * of being cached.
   */
  public String getName() {
    return AOApp.getContext().getString(this.name);
  }

  public int getIcon() {
    return icon;
  }

  public DistressArea getDistressArea() {
    return distressArea;
  }
}
