/*
 * Reads a JSON asset in one go, takes the "final" array of its top-level object and fills two
 * parallel lists, so index i in the name list and in the detail list describe the same entry. Any
 * exception is caught and printed, which leaves the lists holding only the entries added before
 * it.
 */
package lanrarel.kahanidardki;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadJson {

	private String strData;
	private ArrayList<String> alkey, alvalue;
	private JSONObject jsonObj;
	private JSONArray jsonArray;
	private String fileName;

	public ReadJson(Context c, String file) {
		
		this.fileName = file;
		alkey =new ArrayList<String>();
		alvalue = new ArrayList<String>();

		try {

			InputStream is = c.getAssets().open(fileName);

			int size = is.available();
			byte[] buffer = new byte[size];

			is.read(buffer);
			is.close();
			strData = new String(buffer, "UTF-8");
			jsonObj = new JSONObject(strData);
			jsonArray = jsonObj.getJSONArray("final");

			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject obj = jsonArray.getJSONObject(i);
				alkey.add(obj.getString("name"));
				alvalue.add(obj.getString("detail"));
			}

		} catch (final Exception e) {

			e.printStackTrace();
			System.out.println("exception occures at reading json ");
		}
	}

	/**
	 * Returns the field itself, so callers share this list.
	 */
	public ArrayList<String> getKeyList(){
		
		return alkey;	
	}
	public ArrayList<String> getValueList(){
		
		return alvalue;	
	}
	
}
